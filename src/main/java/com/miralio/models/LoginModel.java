package com.miralio.models;

import java.util.ArrayList;

/**
 * The login reply, with the apps the user built.
 */
public class LoginModel extends ResponseModel
{
    /**
     * Null when the reply has no accounts; AppListFragment shows its empty view then.
     */
    private ArrayList<AccountModel> accounts;

    public ArrayList<AccountModel> getAccounts()
    {
        return accounts;
    }
}
