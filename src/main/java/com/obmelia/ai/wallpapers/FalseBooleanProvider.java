package com.obmelia.ai.wallpapers;

public final class FalseBooleanProvider extends LambdaBase implements BooleanProvider {

  /**
   * Shared instance. invoke always returns false.
   */
  public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();

  public FalseBooleanProvider() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return false;
  }
}
