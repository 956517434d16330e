package com.bratemex.aiPartner;

public final class R {
  private R() {}
  public static final class drawable {
    public static int icon = 2131165330;
    private drawable() {}
  }
  
  public static final class string {
    public static int app_name = 2131755035;
    private string() {}
  }
}
