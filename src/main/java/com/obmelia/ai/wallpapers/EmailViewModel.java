package com.obmelia.ai.wallpapers;

/**
 * The view model of an e-mail sign-in.
 */
public final class EmailViewModel extends ResultViewModel {
}
