// Stand-in for the Google Analytics Logger interface (not served): only the members this project calls.
package com.google.android.gms.analytics;

public interface Logger {
  void error(Exception ex);
  void error(String s);
  int getLogLevel();
  void info(String s);
  void setLogLevel(int level);
  void verbose(String s);
  void warn(String s);
}
