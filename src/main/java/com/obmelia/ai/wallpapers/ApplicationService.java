package com.obmelia.ai.wallpapers;

/** The push SDK's view of the running application. */
public interface ApplicationService {
}
