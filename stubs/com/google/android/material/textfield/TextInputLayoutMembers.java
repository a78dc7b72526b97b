// Reaches the package-private collapsing-text helper of Material's text input layout (served),
// which bottomsheet.AnimatorUpdater reads under an R8 name.
package com.google.android.material.textfield;

import com.google.android.material.internal.CollapsingTextHelper;

public final class TextInputLayoutMembers {
    private TextInputLayoutMembers() {
    }

    public static CollapsingTextHelper collapsingTextHelper(TextInputLayout layout) {
        return layout.collapsingTextHelper;
    }
}
