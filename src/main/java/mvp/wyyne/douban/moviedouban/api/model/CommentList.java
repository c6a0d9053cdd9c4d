package mvp.wyyne.douban.moviedouban.api.model;

import java.io.Serializable;
import java.util.List;

/** The comments on a photo. */
public class CommentList implements Serializable {
  public List<Comment> comments;
}
