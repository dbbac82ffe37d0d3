package com.obmelia.ai.wallpapers;

// Marker interface
public interface Tag {}
