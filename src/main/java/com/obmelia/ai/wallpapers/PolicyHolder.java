package com.obmelia.ai.wallpapers;

import com.google.common.base.Preconditions;

public final class PolicyHolder {

  public final ConfigRegistry registry;

  public final String defaultPolicy;

  public PolicyHolder(String defaultPolicy) {
    // Both values are checked here, so a holder never has a null registry or default policy name.
    this.registry = Preconditions.checkNotNull(ConfigRegistry.getDefaultRegistry(), "registry");
    this.defaultPolicy = Preconditions.checkNotNull(defaultPolicy, "defaultPolicy");
  }

  // Looks up a policy by name in the holder's registry and fails if it is missing.
  public static Policy loadPolicy(PolicyHolder holder, String name) throws PolicyException {
    Policy policy = holder.registry.getPolicy(name);
    if (policy != null) {
      return policy;
    }
    // A missing name is reported as a checked PolicyException, never as a null return.
    throw new PolicyException("Trying to load '" + name + "' because using default policy, "
            + "but it's unavailable");
  }

}
