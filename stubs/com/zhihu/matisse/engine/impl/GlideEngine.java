/*
 * Stand-in for Matisse's Glide-backed ImageEngine (see Matisse and ImageEngine).
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
