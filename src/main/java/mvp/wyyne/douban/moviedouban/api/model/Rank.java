package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** A place in a ranked list, with the US box figure. */
public class Rank implements Serializable {
  public int rank;
  public long box;
  public Subject subject;
}
