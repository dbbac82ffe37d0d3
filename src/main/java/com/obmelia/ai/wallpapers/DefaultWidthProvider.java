package com.obmelia.ai.wallpapers;

public final class DefaultWidthProvider extends LambdaBase implements BooleanProvider {

  public static final DefaultWidthProvider INSTANCE = new DefaultWidthProvider();

  public DefaultWidthProvider() {
    super( 0 );
  }

  /**
   * This always returns 1440 and consults no state.
   */
  @Override
  public Integer invoke() {
    return 1440;
  }

}
