package common.local.app.filter;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker filter: images at least minWidth x minHeight pixels and at most maxSize bytes.
 */
public class SizeFilter extends Filter {
    public int minWidth;
    public int minHeight;
    public int maxSize;

    public SizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
