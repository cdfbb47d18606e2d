package com.garvolio.openx.adapter.com.googlecode.concurrentlinkedhashmap;

/**
 * The link operations.
 */
interface Linked<T extends Linked<T>> {

  /** Retrieves the previous element or <tt>null</tt> if there is no previous element. */
  T getPrevious();

  /** Sets the previous element or <tt>null</tt> if there is no previous element. */
  void setPrevious(T prev);

  /** Retrieves the next element or <tt>null</tt> if there is no next element. */
  T getNext();

  /** Sets the next element or <tt>null</tt> if there is no next element. */
  void setNext(T next);
}
