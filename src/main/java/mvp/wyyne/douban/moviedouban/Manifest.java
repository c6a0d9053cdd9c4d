package mvp.wyyne.douban.moviedouban;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
  /**
   * Begins with APPLICATION_ID; the two values must stay in step.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.ffuck.lolvivo.permission.JPUSH_MESSAGE";
  }
}
