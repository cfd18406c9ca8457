/*
 * Holds fixed integer ids for named bindable properties, used to refer to each property by number.
 */
package com.norvonix.apppermission.tracker.st;

public class BR {
  /**
   * Values run consecutively from 0 to 16 with no gaps or duplicates; _all takes 0.
   */
  public static final int _all = 0;

  public static final int creatorVisibility = 1;

  public static final int hasPermissionDangerous = 2;

  public static final int installedVersion = 3;

  public static final int logo = 4;

  public static final int name = 5;

  public static final int permissionColor = 6;

  public static final int permissionNumberStr = 7;

  public static final int permissionVisibility = 8;

  public static final int reportInfo = 9;

  public static final int reportVersion = 10;

  public static final int reportVersionVisibility = 11;

  public static final int reportVisibility = 12;

  public static final int source = 13;

  public static final int trackerColor = 14;

  public static final int trackerNumberStr = 15;

  public static final int trackerVisibility = 16;
}
