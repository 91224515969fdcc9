// Stand-in for Firebase's database error; the in-memory database gives none.
package com.google.firebase.database;

public class DatabaseError {
}
