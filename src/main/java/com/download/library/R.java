package com.download.library;

public final class R {
  private R() {}

  public static final class string {
    public static final int download_click_open = 2131951726;

    public static final int download_coming_soon_download = 2131951727;

    public static final int download_current_downloaded_length = 2131951728;

    public static final int download_current_downloading_progress = 2131951729;

    public static final int download_download_fail = 2131951730;

    public static final int download_file_download = 2131951731;

    public static final int download_paused = 2131951732;

    public static final int download_tips = 2131951736;

    public static final int download_trickter = 2131951737;

    private string() {}
  }

  public static final class xml {
    public static final int download_files_public = 2132148224;

    private xml() {}
  }
}
