/*
 * Declares no methods, so any class can implement it without adding members.
 */
package com.obdera.yczscy.update.callback;

public interface TaggedCallback {


}
