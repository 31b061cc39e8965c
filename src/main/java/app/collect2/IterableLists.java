/*
 * Copies an ElementIterable's elements into a new ArrayList, in iteration order, and returns what
 * ListSupport.finish makes of that list.
 */
package app.collect2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import shared.CollectionsBase;

public final class IterableLists extends CollectionsBase {
 public static final List copyToList(ElementIterable elements) {
  ArrayList  list = new ArrayList();
  Iterator iterator = elements.iterator();
  while (iterator.hasNext()) list.add(iterator.next());
     
    return lists.ListSupport.finish(list);
}


}
