package com.obmelia.ai.wallpapers;

/** A dialog offering choices; DialogActions handles a click on one (DialogClickListener case 2). */
public final class ChoiceDialog {
}
