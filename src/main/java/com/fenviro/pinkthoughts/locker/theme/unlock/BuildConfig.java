package com.fenviro.pinkthoughts.locker.theme.unlock;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
