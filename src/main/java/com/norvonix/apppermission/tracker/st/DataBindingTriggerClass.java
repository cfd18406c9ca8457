/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.norvonix.apppermission.tracker.st;

public class DataBindingTriggerClass {
}
