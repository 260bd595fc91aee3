package com.misarix.player;

/**
 * 听书播放的广播动作、Intent 附加值和存储键。
 * 听书页（ListenToBookActivity、BookDetailsActivity）与播放服务（ListenBookService）各用一套名字，
 * 同一件事的两个名字取同一个值，两边才能互相听到。
 */
public class PlayerConstants {

    // ---------------- 广播 ----------------
    /** 听书页 -> 播放服务：播放控制 */
    public static final String ACTION_PLAY_COMMAND = "com.misarix.player.ACTION_PLAY_COMMAND";
    public static final String ACTION_CONTROL = ACTION_PLAY_COMMAND;
    /** 播放服务 -> 听书页：播放状态 */
    public static final String ACTION_PLAY_STATE = "com.misarix.player.ACTION_PLAY_STATE";
    public static final String ACTION_PLAY_INFO = ACTION_PLAY_STATE;
    /** 播放服务 -> 听书页：播放进度（毫秒） */
    public static final String ACTION_PROGRESS = "com.misarix.player.ACTION_PROGRESS";

    // ---------------- 控制动作（EXTRA_ACTION 的值） ----------------
    public static final String ACTION_PLAY = "play";
    public static final String ACTION_PAUSE = "pause";
    public static final String ACTION_RESUME = "resume";
    public static final String ACTION_NEXT = "next";
    public static final String ACTION_PREVIOUS = "previous";
    public static final String TYPE_PLAY_CHAPTER = ACTION_PLAY;
    public static final String TYPE_PAUSE = ACTION_PAUSE;
    public static final String TYPE_RESUME = ACTION_RESUME;
    public static final String TYPE_NEXT = ACTION_NEXT;
    public static final String TYPE_PREVIOUS = ACTION_PREVIOUS;

    // ---------------- Intent 附加值 ----------------
    public static final String EXTRA_ACTION = "extra_action";
    public static final String EXTRA_TYPE = EXTRA_ACTION;
    public static final String EXTRA_CHAPTER_INDEX = "extra_chapter_index";
    public static final String EXTRA_POSITION = EXTRA_CHAPTER_INDEX;
    public static final String EXTRA_CHAPTER = "extra_chapter";
    public static final String EXTRA_PREPARED = "extra_prepared";
    public static final String EXTRA_IS_READY = EXTRA_PREPARED;
    public static final String EXTRA_DURATION = "extra_duration";
    public static final String EXTRA_PROGRESS = "extra_progress";
    public static final String EXTRA_CURRENT_TIME = EXTRA_PROGRESS;
    public static final String EXTRA_SEEK_POSITION = "extra_seek_position";
    public static final String EXTRA_PLAY_TIME = "extra_play_time";

    // ---------------- 存储键（PrefsUtils）兼 Intent 附加值 ----------------
    /** 正在播放的书（BookListen） */
    public static final String KEY_BOOK_LISTEN = "book_listen";
    public static final String EXTRA_BOOK = KEY_BOOK_LISTEN;
    public static final String PLAYING_BOOK = KEY_BOOK_LISTEN;
    /** 是否正在播放 */
    public static final String KEY_IS_PLAYING = "is_playing";
    public static final String IS_PLAYING = KEY_IS_PLAYING;
    /** 正在播放的书的章节目录 */
    public static final String KEY_CHAPTER_LIST = "chapter_list";
    public static final String PLAYING_CHAPTER_LIST = KEY_CHAPTER_LIST;
    public static final String KEY_CHAPTER_INFO = KEY_CHAPTER_LIST;
    /** 正在播放的章节位置 */
    public static final String KEY_CHAPTER_INDEX = "chapter_index";
    public static final String PLAYING_POSITION = KEY_CHAPTER_INDEX;
    public static final String KEY_PLAY_INDEX = KEY_CHAPTER_INDEX;
    /** 听书页上次交给播放服务的书 */
    public static final String KEY_BOOK_RD = "book_rd";
    /** 听书页的打开方式，1：回到正在播放的书 */
    public static final String KEY_TO_WAY = "to_way";
    public static final String PLAYER_OPEN_TYPE = KEY_TO_WAY;
}
