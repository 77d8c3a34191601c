/*
 * Stand-in for Matisse's ImageEngine (see Matisse): the loader its gallery screen draws with; the
 * system picker draws its own, so nothing is called on it here.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
