package com.ixlarel.templte;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
