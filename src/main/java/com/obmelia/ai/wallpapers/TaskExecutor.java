package com.obmelia.ai.wallpapers;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
