/*
 * Wrapper matching a JSON reply whose comments sit under one key.
 */
package mvp.wyyne.douban.moviedouban.api.model;

import java.util.List;

public class CommentList {
  public List<Comment> comments;
}
