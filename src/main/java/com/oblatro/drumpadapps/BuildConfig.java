package com.oblatro.drumpadapps;

import com.oblatro.drumpadapps.configuration.EnvironmentType;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblatro.drumpadapps";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 27;
  public static final String VERSION_NAME = "1.21.2";
  public static final boolean CRASHLYTICS_ENABLED = true;
  public static final EnvironmentType ENVIRONMENT_TYPE = EnvironmentType.PROD;
  // Field from the build's settings: the pages the web view opens (system properties
  // drumpad.privacy_policy_url and drumpad.terms_of_use_url; blank page when unset).
  public static final String PRIVACY_POLICY_URL = System.getProperty("drumpad.privacy_policy_url", "about:blank");
  public static final String TERMS_OF_USE_URL = System.getProperty("drumpad.terms_of_use_url", "about:blank");
}
