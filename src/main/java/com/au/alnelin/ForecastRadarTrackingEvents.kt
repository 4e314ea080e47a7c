package com.au.alnelin
