/*
 * One ranked entry in a box office or weekly list, wrapping a movie.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;

public class Rank implements Serializable {
  public int rank;
  public long box;
  public Subject subject;
}
