/*
 * Base for click actions: each holds a context, an optional IActionListener and its own ActionBean
 * made in both constructors, and subclasses supply onClick. setText stores its argument as the
 * bean's schema, not as display text, and setBean replaces the bean outright.
 */
package com.syvavo.recruit.support.actions.base;

import android.content.Context;

import com.syvavo.recruit.support.actions.bean.ActionBean;

public abstract class BaseAction {
  protected Context context;
  protected ActionBean bean;
  protected IActionListener listener;

  public BaseAction(Context context) {
    this.context = context;
    bean = new ActionBean();
  }

  public BaseAction(Context context, IActionListener listener) {
    this.context = context;
    this.listener = listener;
    bean = new ActionBean();
  }

  public abstract void onClick();

  public ActionBean getBean() {
    return bean;
  }

  public void setBean(ActionBean bean) {
    this.bean = bean;
  }

  public void setText(String text) {
    bean.setSchema(text);
  }
}
