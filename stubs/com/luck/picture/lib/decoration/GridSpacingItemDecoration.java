// Stand-in for PictureSelector 2.x's GridSpacingItemDecoration: equal spacing between the cells of
// a grid of spanCount columns, and around its edges when includeEdge. The app's own decoration
// does the same, so this hands on to it.
package com.luck.picture.lib.decoration;

public class GridSpacingItemDecoration extends com.bellarel.kotos.widget.GridSpacingItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
