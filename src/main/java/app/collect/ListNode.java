package app.collect;

/**
 * A node of a linked list; Removed holds one that was taken out.
 */
public class ListNode {
}
