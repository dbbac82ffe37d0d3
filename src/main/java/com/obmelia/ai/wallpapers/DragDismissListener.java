package com.obmelia.ai.wallpapers;

/** Listens for events when the user drags a view. */
public interface DragDismissListener {

  /** Called when the user starts dragging the view. */
  void onDragStart();

  /** Called when the user finishes dragging the view. */
  void onDragEnd();

  /** Called if a dragged view is dismissed. */
  void onDismiss();
}
