package com.obmelia.ai.wallpapers;

public interface ReleasableHandle {
    void dispose();
}
