package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

/** A ranked list: the US box office or the weekly list. */
public class RankList implements Serializable {
  public List<Rank> subjects;
}
