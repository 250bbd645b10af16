package com.drarono.ycysj.mvp.model.entity;

/**
 * One user of the user list. The list's rows show nothing of the user yet, so the entry carries no
 * fields of its own.
 */
public class User {
}
