package com.obmelia.ai.wallpapers;

/**
 * The view model of linking a new credential to the signed-in account.
 */
public final class LinkingViewModel extends ResultViewModel {
}
