/*
 * Widens the search bar's handwriting bounds by the given left and right amounts, leaving top and
 * bottom unchanged at zero.
 */
package app.search.handwriting;

import com.google.android.material.search.SearchBar;

public final class SearchBarHandwriting {

    public static void setHandwritingOffsets(
            SearchBar searchBar,
            float leftHandwritingOffset,
            float rightHandwritingOffset) {
        searchBar.setHandwritingBoundsOffsets(
                /* left= */ leftHandwritingOffset,
                /* top= */ 0f,
                /* right= */ rightHandwritingOffset,
                /* bottom= */ 0f);
    }
}
