/*
 * A plain holder for a text layer's content, font, spacing and fill and stroke look. Every field
 * is public and mutable, with no checks.
 */
package com.obmelia.ai.wallpapers;

import android.graphics.PointF;

/**
 * A text layer's text and how it is drawn.
 */
public class TextStyle {
    public String text;
    public String fontName;
    public float size;
    public int justification;
    public int tracking;
    public float lineHeight;
    public float baselineShift;
    public int fillColor;
    public int strokeColor;
    public float strokeWidth;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
}
