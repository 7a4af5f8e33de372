/*
 * Carries one dialog's title, message, button labels, button callbacks and two dismissal flags in
 * mutable fields with plain getters and setters. The title, message, positive and negative getters
 * work out their text on every call through one private resolver, while the Str and Res getters
 * return the fields as stored. Nothing is cached, so a context set after the resource ids, as
 * BaseFragment does before it reads the texts, still changes what those four getters return.
 */
package com.lorsaza.base.models;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings of a dialog sent from a view model to its screen. Texts are given as a string or as a
 * string resource; the string wins. Resources are resolved with the context the screen sets.
 */
public class Message {
    /**
     * Null after the no-argument constructor; until a context is set, texts given only as resource
     * ids resolve to null.
     */
    private Context context;

    private String titleStr;
    private Integer titleRes;
    private String messageStr;
    private Integer messageRes;

    private String positiveButtonStr;
    private Integer positiveButtonRes;
    private Function0<Unit> positiveAction;

    private String negativeButtonStr;
    private Integer negativeButtonRes;
    private Function0<Unit> negativeAction;

    /**
     * A plain string with no resource variant, so getNeutralButton returns it unresolved, and null
     * means the dialog gets no neutral button.
     */
    private String neutralButton;

    /**
     * With these defaults, a Message whose flags are never set can be dismissed and runs no action
     * on dismissal.
     */
    private boolean canDismiss = true;
    private boolean triggerActionOnDismiss = false;

    public Message() {
    }

    public Message(Context context) {
        this.context = context;
    }

    /**
     * The string wins even when a resource id is also set, and a resource id counts only when
     * there is a context. Example: titleStr null, titleRes set and context null gives null, as
     * does having both fields null.
     */
    private String resolve(String str, Integer res) {
        if (str != null) return str;
        // Context.getString throws Resources.NotFoundException for an id that names no string.
        if (res != null && context != null) return context.getString(res);
        return null;
    }

    public String getTitle() {
        return resolve(titleStr, titleRes);
    }

    public String getMessage() {
        return resolve(messageStr, messageRes);
    }

    public String getPositiveButton() {
        return resolve(positiveButtonStr, positiveButtonRes);
    }

    public String getNegativeButton() {
        return resolve(negativeButtonStr, negativeButtonRes);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replacing the context changes only the texts read after this call; texts already returned
     * stay as they were.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public Integer getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    public Integer getMessageRes() {
        return messageRes;
    }

    public void setMessageRes(Integer messageRes) {
        this.messageRes = messageRes;
    }

    public String getPositiveButtonStr() {
        return positiveButtonStr;
    }

    public void setPositiveButtonStr(String positiveButtonStr) {
        this.positiveButtonStr = positiveButtonStr;
    }

    public Integer getPositiveButtonRes() {
        return positiveButtonRes;
    }

    public void setPositiveButtonRes(Integer positiveButtonRes) {
        this.positiveButtonRes = positiveButtonRes;
    }

    public Function0<Unit> getPositiveAction() {
        return positiveAction;
    }

    public void setPositiveAction(Function0<Unit> positiveAction) {
        this.positiveAction = positiveAction;
    }

    public String getNegativeButtonStr() {
        return negativeButtonStr;
    }

    public void setNegativeButtonStr(String negativeButtonStr) {
        this.negativeButtonStr = negativeButtonStr;
    }

    public Integer getNegativeButtonRes() {
        return negativeButtonRes;
    }

    public void setNegativeButtonRes(Integer negativeButtonRes) {
        this.negativeButtonRes = negativeButtonRes;
    }

    public Function0<Unit> getNegativeAction() {
        return negativeAction;
    }

    public void setNegativeAction(Function0<Unit> negativeAction) {
        this.negativeAction = negativeAction;
    }

    public String getNeutralButton() {
        return neutralButton;
    }

    public void setNeutralButton(String neutralButton) {
        this.neutralButton = neutralButton;
    }

    public boolean getCanDismiss() {
        return canDismiss;
    }

    public void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }

    public boolean getTriggerActionOnDismiss() {
        return triggerActionOnDismiss;
    }

    public void setTriggerActionOnDismiss(boolean triggerActionOnDismiss) {
        this.triggerActionOnDismiss = triggerActionOnDismiss;
    }
}
