package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

/** A movie's place in a ranked list, with its box figure on the US list. */
public class Rank implements Serializable {
  public int rank;
  public long box;
  public Subject subject;
}
