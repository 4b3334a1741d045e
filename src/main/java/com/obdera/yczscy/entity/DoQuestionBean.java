/*
 * Declares no fields or methods and, unlike the other beans, extends nothing.
 */
package com.obdera.yczscy.entity;

public class DoQuestionBean {
}
