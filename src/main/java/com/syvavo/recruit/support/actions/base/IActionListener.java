package com.syvavo.recruit.support.actions.base;

/**
 * The Action Listener Callback Interface
 */
public interface IActionListener {
  /**
   * Called with an action string; implementations decide what it triggers.
   */
  void action(String action);
}
