/*
 * Stand-in for Matisse's Filter (see Matisse): the base of the app's filters, which Matisse's own
 * gallery screen applies; the system picker has none to apply them to.
 */
package com.zhihu.matisse.filter;

public abstract class Filter {
}
