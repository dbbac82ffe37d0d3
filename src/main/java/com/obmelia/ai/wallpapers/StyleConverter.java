package com.obmelia.ai.wallpapers;

/**
 * A {@link ValueCallback} that passes the texts of the start and end styles to a delegate.
 *
 * <p>The returned style holds the delegate's text and copies the remaining values from the end
 * style when {@code dy} is 1, otherwise from the start style.
 */
public final class StyleConverter extends ValueCallback {
  public final ValueCallback delegate;
  public final PointState input;
  public final TextStyle output;

  public StyleConverter(
      PointState input,
      ValueCallback delegate,
      TextStyle output) {
    super(14);
    this.input = input;
    this.delegate = delegate;
    this.output = output;
  }

  @Override
  public final Object convert(PointState state) {
    // The shared input is overwritten on every call before it reaches the delegate, so nothing
    // from an earlier call carries over.
    input.x = state.x;
    input.y = state.y;
    // Both the start and end values must be TextStyle, or the cast throws ClassCastException.
    input.fromValue = ((TextStyle) state.fromValue).text;
    input.toValue = ((TextStyle) state.toValue).text;
    input.dx = state.dx;
    input.dy = state.dy;
    input.scale = state.scale;
    String value = (String) delegate.convert(input);
    // Only an exact 1.0 picks the end style; any other progress, including values above 1, keeps
    // the start style's attributes.
    final TextStyle extraSource = state.dy == 1.0f
            ? ((TextStyle) state.toValue)
            : ((TextStyle) state.fromValue);
    // The same output object is returned on every call, so a caller holding it sees it change on
    // the next call.
    output.text = value;
    output.fontName = extraSource.fontName;
    output.size = extraSource.size;
    output.justification = extraSource.justification;
    output.tracking = extraSource.tracking;
    output.lineHeight = extraSource.lineHeight;
    output.baselineShift = extraSource.baselineShift;
    output.fillColor = extraSource.fillColor;
    output.strokeColor = extraSource.strokeColor;
    output.strokeWidth = extraSource.strokeWidth;
    output.strokeOverFill = extraSource.strokeOverFill;
    output.boxPosition = extraSource.boxPosition;
    output.boxSize = extraSource.boxSize;
    return output;
  }
}
