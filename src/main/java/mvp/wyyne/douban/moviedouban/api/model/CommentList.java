package mvp.wyyne.douban.moviedouban.api.model;

import java.util.List;

/** The comments on a photo. */
public class CommentList {
  public List<Comment> comments;
}
