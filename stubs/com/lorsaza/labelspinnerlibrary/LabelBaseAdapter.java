// Stand-in for com.lorsaza.labelspinnerlibrary.LabelBaseAdapter of the outside "labelspinner"
// library, which is not served: only the member the app calls.
package com.lorsaza.labelspinnerlibrary;

/**
 * An adapter of a LabelSpinner that gives the text shown for each row.
 */
public interface LabelBaseAdapter {
    String getDisplayText(int position);
}
