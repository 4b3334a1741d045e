/*
 * Declares no methods, so implementing it requires nothing and adds no behavior.
 */
package com.obdera.yczscy.update.callback;

public interface PlainCallback {


}
