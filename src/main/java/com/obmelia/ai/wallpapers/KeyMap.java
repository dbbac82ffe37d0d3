package com.obmelia.ai.wallpapers;

import androidx.collection.ArrayMap;

public final class KeyMap extends ArrayMap {
}
