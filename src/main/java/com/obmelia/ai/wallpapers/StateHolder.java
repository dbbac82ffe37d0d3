package com.obmelia.ai.wallpapers;

import java.util.ArrayList;

/**
 * Every state a flow has gone through, oldest first.
 */
public final class StateHolder extends ArrayList<ViewFinder> {
}
