// Stand-in for com.android.pc.ioc.db.sqlite.Selector (android-pc ioc framework, served by no
// registry): which model class a DbUtils query reads, and its conditions (each where() adds one,
// all must hold).
package com.android.pc.ioc.db.sqlite;

public class Selector {
    final Class<?> entityType;
    final WhereBuilder where = new WhereBuilder();

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(WhereBuilder whereBuilder) {
        where.and(whereBuilder);
        return this;
    }
}
