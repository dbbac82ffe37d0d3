package com.obmelia.ai.wallpapers;

// Marker interface without members
public interface EmptyMarker2 {
}
