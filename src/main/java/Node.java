/**
 * Plain holder of four Node links, text, href, type and style bytes, and short position and size
 * fields, mostly defaulting to -1.
 */
public final class Node{
    short start=-1;
    short end=-1;
    Node parent = null;
    Node child = null;
    Node next=null;
    Node previous=null;
    String text = null;
    String href = null;
    byte type=-1;
    byte style=-1;
    Object data=null;
    int flags = 0;
    short x = -1;
    short y = -1;
    short width = -1;
    short height = -1;
}
